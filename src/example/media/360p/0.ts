360p segment 0
